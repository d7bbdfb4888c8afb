package hiltmanagers

typealias ComponentManager = dagger.hilt.android.internal.managers.ServiceComponentManager
