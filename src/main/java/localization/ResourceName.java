/*
 * of returns its argument unchanged. describe("x") gives "ResourceName(resName=x)", and a null
 * argument gives resName=null.
 */
package localization;

public abstract class ResourceName {
    public static String of(String resName){
        return resName;
    }

    public static String describe(String resName){
        return "ResourceName(resName=" + resName + ")";
    }
}
