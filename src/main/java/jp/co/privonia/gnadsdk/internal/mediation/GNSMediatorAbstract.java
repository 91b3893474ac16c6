package jp.co.privonia.gnadsdk.internal.mediation;

/**
 * ミディエータの基底クラスです
 */
public abstract class GNSMediatorAbstract {
}
