/*
 * Collects the view model's dataFlow with a MultiFlowCollector built from the model and 9.
 */
package app.lecture2

import sessions.flow.MultiFlowCollector

suspend fun BaseLectureViewModel.collectItinerary() {
    dataFlow.collect(MultiFlowCollector(this, 9))
}
