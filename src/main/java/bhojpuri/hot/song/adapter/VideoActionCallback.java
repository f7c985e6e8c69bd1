/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package bhojpuri.hot.song.adapter;

public interface VideoActionCallback {
}
