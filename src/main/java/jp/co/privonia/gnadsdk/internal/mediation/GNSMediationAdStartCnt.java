package jp.co.privonia.gnadsdk.internal.mediation;

/**
 * メディエーション広告の広告起動回数を管理するクラス。
 */
public class GNSMediationAdStartCnt {}
