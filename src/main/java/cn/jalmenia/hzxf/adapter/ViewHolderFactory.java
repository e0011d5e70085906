package cn.jalmenia.hzxf.adapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.callback.AdapterProvider;

/**
 * Creates view holders of a given class through its declared constructor.
 * A non-static inner view holder class receives the owner as its first constructor argument.
 */
public class ViewHolderFactory<T> implements AdapterProvider<T> {

    private final Constructor<?> constructor;
    private Object[] constructorArgs;

    private ViewHolderFactory(Constructor<?> constructor, Object[] args) {
        this.constructor = constructor;
        this.constructorArgs = args;
    }

    /**
     * Create Factory instance
     *
     * @param owner            the ViewHolder owner
     * @param viewHolderClass  The real type of ViewHolder
     * @param constructorArgs  the args of ViewHolder constructor
     * @param <ItemDataType>   the item data type of the ViewHolder
     * @return provider creating instances of the view holder class
     */
    public static <ItemDataType> AdapterProvider<ItemDataType> create(Object owner, Class<?> viewHolderClass, Object... constructorArgs) {
        if (viewHolderClass == null) {
            throw new IllegalArgumentException("ViewHolderClass is null.");
        }

        // A non-static nested class takes its enclosing instance as a hidden first constructor
        // argument, so owner is put in front of the other arguments.
        boolean isMember = viewHolderClass.getEnclosingClass() != null && !Modifier.isStatic(viewHolderClass.getModifiers());
        // Example: an inner holder given two arguments gets len 3, with owner at index 0.
        int len = isMember ? 1 + constructorArgs.length : constructorArgs.length;

        Object[] args = new Object[len];
        if (isMember) {
            args[0] = owner;
        }
        if (constructorArgs.length > 0) {
            System.arraycopy(constructorArgs, 0, args, isMember ? 1 : 0, constructorArgs.length);
        }
        // Parameter types come from the runtime classes of the arguments. A null argument
        // therefore throws NullPointerException, and a constructor declared with a supertype or
        // primitive type is not matched.
        Class<?>[] types = new Class<?>[len];
        for (int i = 0; i < args.length; i++) {
            types[i] = args[i].getClass();
        }
        Constructor<?> constructor = null;
        try {
            constructor = viewHolderClass.getDeclaredConstructor(types);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // A missing matching constructor is reported as IllegalArgumentException rather than
        // NoSuchMethodException.
        if (constructor == null) {
            throw new IllegalArgumentException("ViewHolderClass can not be initiated");
        }

        // The same args array is used for every holder this factory creates.
        return new ViewHolderFactory<ItemDataType>(constructor, args);
    }

    /**
     * Creates a new view holder instance with the stored constructor and arguments.
     *
     * @return the new view holder
     */
    @Override
    public BaseViewHolder<T> getAdapter() {
        Object vh = null;
        try {
            // Access is opened only around the call and then restored, so private constructors can
            // be used.
            boolean accessible = this.constructor.isAccessible();
            if (!accessible) {
                this.constructor.setAccessible(true);
            }
            vh = this.constructor.newInstance(this.constructorArgs);
            if (!accessible) {
                this.constructor.setAccessible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any construction failure, or a result that is not a BaseViewHolder, ends in
        // IllegalArgumentException.
        if (vh == null || !(vh instanceof BaseViewHolder)) {
            throw new IllegalArgumentException("ViewHolderClass can not be initiated");
        }
        return (BaseViewHolder<T>) vh;
    }
}
