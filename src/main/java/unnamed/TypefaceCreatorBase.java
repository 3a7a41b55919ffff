/*
 * A typeface maker over androidx.core's TypefaceCompatApi26Impl (the font family class and its
 * createFromFamiliesWithDefault method, found by reflection): subclasses say how the method is
 * found and called, under the names the decompiled code gives them.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatApi26Impl;

import java.lang.reflect.Method;

public abstract class TypefaceCreatorBase extends TypefaceCompatApi26Impl {
    public final Class familyClass;
    public final Method createMethod;

    protected TypefaceCreatorBase() {
        familyClass = mFontFamily;
        createMethod = mCreateFromFamiliesWithDefault;
    }

    public abstract Typeface createTypeface(Object family);

    public abstract Method getCreateTypefaceMethod(Class familyClass) throws NoSuchMethodException;

    @Override
    protected Typeface createFromFamiliesWithDefault(Object family) {
        return createTypeface(family);
    }

    @Override
    protected Method obtainCreateFromFamiliesWithDefaultMethod(Class<?> familyClass) throws NoSuchMethodException {
        return getCreateTypefaceMethod(familyClass);
    }
}
