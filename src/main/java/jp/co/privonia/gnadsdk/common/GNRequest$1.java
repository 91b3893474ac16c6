/*
 * Runnable whose run always ends in a NullPointerException, because the catch block throws null
 * again after catching the first one.
 */
package jp.co.privonia.gnadsdk.common;

class GNRequest$1 implements Runnable{
	@Override
	public final void run(){
		try {
			throw null;
		}catch (Exception e){
			throw null;
		}
	}
}
