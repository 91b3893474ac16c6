package jp.co.privonia.gnadsdk.internal.mediation;

class GNSAdMediator$2 implements Runnable {
  @Override
  public final void run() {
    throw new NullPointerException();
  }
}
