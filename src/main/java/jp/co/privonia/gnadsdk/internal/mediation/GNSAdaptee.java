/*
 * Abstract base that declares the adaptee statuses INIT, EXISTS and TIMEOUT and two empty listener
 * interfaces, one extending the other.
 */
package jp.co.privonia.gnadsdk.internal.mediation;

public abstract class GNSAdaptee {

  /** アダプタの状態 */
  public enum GNSAdapteeStatus {
    INIT
    ,EXISTS
    ,TIMEOUT
  }

  public interface GNSAdapteeListener {
  };
  public interface GNSRewardVideoAdapteeListener extends GNSAdapteeListener{
  };

}
