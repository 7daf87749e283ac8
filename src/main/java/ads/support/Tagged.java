/*
 * Declares no members, so implementing it adds no methods and it serves only as a type.
 */
package ads.support;

public interface Tagged {
}
