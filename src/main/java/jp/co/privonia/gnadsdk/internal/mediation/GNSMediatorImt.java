/*
 * Package-private mediator that extends GNSMediatorAbstract and implements GNSIMediator, adding no
 * members of its own.
 */
package jp.co.privonia.gnadsdk.internal.mediation;

class GNSMediatorImt extends GNSMediatorAbstract implements GNSIMediator {}
