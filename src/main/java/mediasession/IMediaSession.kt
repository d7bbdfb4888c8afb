/*
 * Names the support library's IMediaSession type in this package.
 */
package mediasession

typealias IMediaSession = android.support.v4.media.session.IMediaSession
