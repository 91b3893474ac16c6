package jp.co.privonia.gnadsdk.internal.mediation;

class GNSAdaptee$5 implements Runnable {
  @Override
  public final void run() {
    throw new NullPointerException();
  }
}
