package c.b.a.logging;

/**
 * Declares no members; implementing it adds no behaviour.
 */
public interface LogMarker {

}
