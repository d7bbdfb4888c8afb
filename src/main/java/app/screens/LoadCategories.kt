package app.screens

suspend fun loadCategories(state: J.d_2){
    // Suspends while J.F_2.g runs for state with argument 0.
    state.animateScrollToPage(0)
}
