/*
 * Holds two enums: the mediator lifecycle states INIT through DESTROY, and a SUCCESS or FAIL
 * notify status.
 */
package jp.co.privonia.gnadsdk.internal.mediation;

public class GNSAdMediator {

  /** メディエータの実行状態 */
  public enum MediatorCycleState {
     INIT  // 初期化時
    ,START
    ,RESUME // onResume時
    ,PAUSE // onPause時
    ,STOP // onStop時
    ,DESTROY
  }

  public enum MediatorNotifyStatus {
     SUCCESS
    ,FAIL
  }
}
