package app.player

/** The stored-donation-time callback (UpdateAndDrawAction with index 0) under the name the dialog's dismiss uses. */
typealias DonationTimeCallback = UpdateAndDrawAction
