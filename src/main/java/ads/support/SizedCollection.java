/*
 * Contract for containers that report whether they are empty, their current size and their
 * capacity.
 */
package ads.support;

public interface SizedCollection {
    boolean isEmpty();

    int getSize();

    int getCapacity();
}
