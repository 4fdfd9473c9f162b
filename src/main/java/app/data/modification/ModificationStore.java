/*
 * Interface with no methods, implemented by ModificationSaver.
 */
package app.data.modification;

public interface ModificationStore {
}
