package com.google.common.util.concurrent

import java.util.concurrent.Executor

/** The direct executor under its compiled name. */
object s_2 : Executor by MoreExecutors.directExecutor()
