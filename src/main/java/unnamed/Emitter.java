/*
 * Where a layout step writes: begin and end bracket one write, emit writes a handle's encoded
 * value.
 */
package unnamed;

public interface Emitter {
    void begin();

    void emit(Handle handle, Object encoded);

    void end();
}
