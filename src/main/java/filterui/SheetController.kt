package filterui

/** The filter sheet's bar state, shared by its top and bottom bars (they keep nothing in it here). */
class SheetController
