package jp.co.privonia.gnadsdk.internal.mediation;

class GNSAdaptee$4 implements Runnable {
  @Override
  public final void run() {
    throw new NullPointerException();
  }
}
