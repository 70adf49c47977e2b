/*
 * Checks by reflection that every int constant in R's nested classes is distinct and carries its
 * class's own value in the top 16 bits.
 */
package com.sytenia.development2387;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreUniqueAndEachTypeHasItsOwnTypeByte() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      // The first field's top 16 bits set the value every field of that class must share; for
      // example 0x7f010003 gives 0x7f01.
      int typeByte = type.getFields()[0].getInt(null) >>> 16;
      assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.add(typeByte));
      for (Field field : type.getFields()) {
        String name = type.getSimpleName() + "." + field.getName();
        int id = field.getInt(null);
        assertEquals(name + " is out of its type's range", typeByte, id >>> 16);
        assertTrue(name + " repeats another id", ids.add(id));
      }
    }
    // Also pins the number of nested classes at exactly eight.
    assertEquals(8, typeBytes.size());
  }
}
