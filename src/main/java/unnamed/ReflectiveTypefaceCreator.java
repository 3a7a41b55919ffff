/*
 * Builds a Typeface through reflection from a single font family object. getCreateTypefaceMethod
 * looks up Typeface's declared createFromFamiliesWithDefault taking an array of the given class, a
 * String and two ints, and makes it accessible. createTypeface then calls it statically through
 * the base class's familyClass and createMethod.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceCreator extends TypefaceCreatorBase {
   @Override
   public final Typeface createTypeface(Object o) {
      Object[] args = new Object[4];
      Integer integer = -1;
      try {
         // The first argument is a one-element array of the family class holding o; the fallback
         // name is "sans-serif", and both int arguments are -1.
         Object array = args[0] = Array.newInstance(familyClass, 1);
         args[1] = "sans-serif";
         args[2] = integer;
         args[3] = integer;
         Array.set(array, 0, o);
         return (Typeface) createMethod.invoke(null, args);
      } catch (IllegalAccessException | InvocationTargetException e) {
         ErrorReporter.report(e);
         return null;
      }
   }

   @Override
   public final Method getCreateTypefaceMethod(Class c) throws NoSuchMethodException {
      Class[] paramTypes = new Class[4];
      // Parameter types must match the argument layout used in createTypeface exactly, or
      // getDeclaredMethod throws NoSuchMethodException.
      paramTypes[0] = Array.newInstance(c, 1).getClass();
      paramTypes[1] = String.class;
      paramTypes[3] = paramTypes[2] = int.class;
      Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", paramTypes);
      // Making the method accessible lets invoke succeed whatever its declared access level.
      declaredMethod.setAccessible(true);
      return declaredMethod;
   }
}
