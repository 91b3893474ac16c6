package lib.weather.talk

/**
 * Side effects of the AI counsel intro, posted through AiCounselViewModel's side-effect flow.
 */
sealed class AiCounselIntroSideEffect : AiCounselViewModel.SideEffect() {
    /** The intro is done: show the question screen. */
    data object OpenQuestionFragment : AiCounselIntroSideEffect()
}
