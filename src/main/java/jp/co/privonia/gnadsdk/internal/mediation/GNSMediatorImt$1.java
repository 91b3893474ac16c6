package jp.co.privonia.gnadsdk.internal.mediation;

class GNSMediatorImt$1 implements Runnable {
  @Override
  public final void run() {
    throw new NullPointerException();
  }
}
