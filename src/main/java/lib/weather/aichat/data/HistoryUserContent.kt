/*
 * Pairs a QuestionUserContent with two mutable flags, isConnected and canContinueQuestion.
 */
package lib.weather.aichat.data

import lib.weather.aichat.user.QuestionUserContent

data class HistoryUserContent(var data: QuestionUserContent, var isConnected:Boolean, var canContinueQuestion:Boolean)
