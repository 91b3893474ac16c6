package jp.co.privonia.gnadsdk.internal.mediation;

/**
 * メディエーション広告の広告表示間隔を管理するクラス。
 */
public class GNSMediationAdTerm {}
