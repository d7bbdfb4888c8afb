package com.melredex.bvks.ui.activities

import androidx.activity.ComponentActivity

/** The main screen; sign-in opens it. Its content and members come with the app's start (issue 15). */
class MainActivity : ComponentActivity()
