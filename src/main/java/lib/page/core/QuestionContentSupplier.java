/*
 * Gives a question content data source the form of a no-argument Kotlin function that returns a
 * paging source. Kind chooses whether pagingSourceForAll or pagingSourceForAiCounsel produces that
 * source.
 */
package lib.page.core;

import kotlin.jvm.functions.Function0;

import lib.weather.talk.data.database.user.QuestionUserContentDataSource;

public final class QuestionContentSupplier implements Function0 {
    public final int kind;
    public final QuestionUserContentDataSource questionUserContentDataSource;

    public QuestionContentSupplier(QuestionUserContentDataSource questionUserContentDataSource, int kind) {
        this.kind = kind;
        this.questionUserContentDataSource = questionUserContentDataSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke calls the static method again, so a caller invoking it repeatedly gets
        // whatever that method returns on each call. Kind 0 selects pagingSourceForAll and any
        // other value selects pagingSourceForAiCounsel.
        switch (this.kind) {
            case 0:
                return QuestionUserContentDataSource.pagingSourceForAll(this.questionUserContentDataSource);
            default:
                return QuestionUserContentDataSource.pagingSourceForAiCounsel(this.questionUserContentDataSource);
        }
    }
}
