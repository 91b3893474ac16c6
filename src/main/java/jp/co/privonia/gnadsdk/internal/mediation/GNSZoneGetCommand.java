/*
 * Groups a Thread subclass whose run throws a NullPointerException and an empty listener interface
 * that GNSAdMediator$1 implements.
 */
package jp.co.privonia.gnadsdk.internal.mediation;

/**
 * ゾーン情報を取得します
 */
class GNSZoneGetCommand {

  /**
   * ゾーンの情報を取得するスレッドです
   */
  public class  GNSZoneGetCommandUpdateTask extends Thread {
    @Override
    public final void run() {
      throw new NullPointerException();
    }
  }

  /**
   * 非同期でのゾーンの情報更新終了結果を通知します
   */
  public interface GNSZoneGetCommandListener {}
}
