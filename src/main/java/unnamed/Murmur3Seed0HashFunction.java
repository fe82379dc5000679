/*
 * Gives the hash function identity by type alone: every instance equals every other. hashCode
 * comes from the class object, so equal instances hash the same. toString returns a fixed label.
 */
package unnamed;

import java.io.Serializable;

/**
 * Implementation of {@code Hashing.murmur3_32(0)}.
 *
 */
public final class Murmur3Seed0HashFunction extends BaseHashFunction implements Serializable {

  @Override
  public final boolean equals(Object object) {
    // instanceof is false for null, so equals(null) returns false.
    return object instanceof Murmur3Seed0HashFunction;
  }

  @Override
  public final int hashCode() {

    return Murmur3Seed0HashFunction.class.hashCode();
  }

  @Override
  public final String toString() {
    return "Hashing.murmur3_32(0)";
  }


}
