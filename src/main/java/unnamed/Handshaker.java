/*
 * The static helper casts its argument to Transport and calls handle(8, false, true), so any other
 * Handshaker throws ClassCastException.
 */
package unnamed;

public interface Handshaker {
    static void handshake(Handshaker handshaker) {
        ((Transport)handshaker).handle(8, false, true);
    }
}
