/*
 * Composite key of up to three classes for hash-based lookups. equals compares all three, and
 * hashCode combines all three, with a null third class contributing 0.
 */
package app.util.keys;

public class MultiClassKey {
    private Class firstClass;
    private Class secondClass;
    private Class thirdClass;

    /**
     * Leaves every class null, so setClasses must run before equals or hashCode, which dereference
     * the first two classes.
     */
    public MultiClassKey() {}

    /**
     * Changing the classes changes hashCode, so a key must not be changed while it is stored in a
     * HashMap or HashSet, or lookups will miss it.
     */
    public void setClasses(Class fClass, Class sClass, Class tClass) {
        this.firstClass = fClass;
        this.secondClass = sClass;
        this.thirdClass = tClass;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o){
            return true;
        }
        if(o == null || getClass() != o.getClass()){
            return false;
        }
        MultiClassKey that = (MultiClassKey) o;
        if (!firstClass.equals(that.firstClass)) return false;
        if (!secondClass.equals(that.secondClass)) return false;
        if (!KeyUtils.nullSafeEquals(thirdClass, that.thirdClass)) return false;
        return true;
    }

    @Override
    public int hashCode(){
        // The first class seeds the result, and each further value is added after multiplying the
        // running total by 31.
        int result = firstClass.hashCode();
        result = 31 * result + secondClass.hashCode();
        result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{" +
                "first=" + firstClass +
                ", second=" + secondClass +
                '}';
    }

    public MultiClassKey(Class firstClass, Class secondClass, Class thirdClass) {
        setClasses(firstClass, secondClass, thirdClass);
    }
}
