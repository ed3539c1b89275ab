package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import config.ApiConfig;
import model.SignedRequest;
import signature.SignatureUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

    /**
     * Builds the text by hand in the map's iteration order, which HashMap does not define. A value
     * holding both '{' and '}' is written raw as a nested object, and any other value is wrapped
     * in quotes. Keys and values are inserted as they are. An empty map gives "{}", and a null
     * value throws NullPointerException.
     */
    public static String mapToJsonString(HashMap<String, String> m){
        String resultJson="{";
        Iterator<Map.Entry<String, String>> it = m.entrySet().iterator();
        // Recorrer el mapa HashMap y agruparlo en formato JSON
        while (it.hasNext()) {
            Map.Entry<String, String> pair = it.next();
            // Only the last entry gets no trailing comma, and that is all that differs between the
            // two branches.
            if (!it.hasNext()) {
                // Condicion para saber si debe ir entreComillas
                if((pair.getValue()).contains("{") && (pair.getValue()).contains("}")){
                    resultJson += "\"" + pair.getKey() + "\"" + ":"+pair.getValue();
                }else{
                    resultJson += "\"" + pair.getKey() + "\"" + ":"+"\""+pair.getValue()+"\"";
                }

            } else {
                // Condicion para saber si debe ir entreComillas
                if((pair.getValue()).contains("{") && (pair.getValue()).contains("}")){
                    resultJson += "\"" + pair.getKey() + "\"" + ":" + pair.getValue() + ",";
                }else{
                    resultJson += "\"" + pair.getKey() + "\"" + ":" + "\""+pair.getValue()+"\"" + ",";
                }

            }
        }
        resultJson+="}";
        return resultJson;
    }

    // Metodo para retornar un JsonObjet firmado a partir de un HashMap
    public static JSONObject toSignedJsonObject(HashMap<String ,String> request) throws JSONException {
        JSONObject jsonAuxObject = null;
        String json= mapToJsonString(request);
        // generar signature;
        String signature="";
        // The signature covers this exact text followed by the key. The same string must go into
        // SignedRequest, so rebuilding the text for the request would change the entry order and
        // break the match.
        signature= SignatureUtils.sign(json + ApiConfig.getSignatureKey());
        SignedRequest requestModel = new SignedRequest(signature,json);
        // Convert to JsonObject
        Gson gson = null;
        gson = new GsonBuilder().create();
        jsonAuxObject = new JSONObject();
         String jsonEnvio = gson.toJson(requestModel,SignedRequest.class);
        // The Gson output is parsed again so the caller receives an org.json JSONObject.
        jsonAuxObject = new JSONObject(gson.toJson(requestModel, SignedRequest.class));
        return jsonAuxObject;
    }

    /*
    Metodo para parsear un JsonObject a HashMap que contenga JsonObjects anidados
     */
    public static HashMap<String, String> parseJsonToMap(String jsonObject) {
        // Works on raw text by splitting on commas and colons instead of tokenising. A nested
        // object is returned as its text from '{' to its first '}'. A bare null becomes a Java
        // null, and other unquoted values keep their text.
        String temp = "";
        String tempKey = "";
        HashMap<String, String> resultadoFinal = new HashMap<>();

        //Separar cada item del json a traves de la separacion por comas
        List<String> listTemp = new LinkedList<>(
                Arrays.asList(jsonObject.split(",")));
        Vector<String> items = new Vector<>();
        LinkedList<String> split = new LinkedList<>();
        boolean entraJanidado = false;
        String tempJanidado = "";
        for (Object r : listTemp) {
            if (!entraJanidado) {
                List<String> itemVal = Arrays.asList(((String) r).split(":"));
                // A fragment with more than one colon and a '{' opens a nested object. The outer
                // brace rides on the first fragment, which has only one colon, so it is not taken
                // as nested.
                if ((itemVal.size() > 2) && ((String) r).contains("{")) { // Si el size es mayor a 2 significa  que contiene un jsonObjet o ":" en el contenido
                    //Preguntar si el Object tiene el contenido en esa misma linea
                    if (((String) r).contains("}")) {// Eso significa que el jsonObjet esta en la misma linea
                        //No se requiere un tratamiento especial;
                        split.add(((String) r));
                    } else {
                        // The split removed the commas, so they are added back while the nested
                        // object is rejoined.
                        tempJanidado = ((String) r) + ",";
                        entraJanidado = true;
                    }
                } else {
                    split.add((String) r);
                }
            } else {
                //Acumular las lineas del jsonObjet anidado hasta encontrar la que lo cierra con "}"
                if (((String) r).contains("}")) {
                    tempJanidado += (String) r;
                    split.add(tempJanidado);
                    //Reset variables
                    entraJanidado = false;
                    tempJanidado = "";
                } else {
                    tempJanidado += (((r))) + ",";
                }
            }
        }

        //Obtener key y value de cada linea que contenga comillas
        for (String s : split) {
            // Fragments without a quote have no key and are dropped.
            if (s.contains("\"")) {
                //obtener key
                tempKey = s.substring(s.indexOf('"') + 1, s.indexOf(":") - 1);
                //obtener el value
                temp = s.substring(s.indexOf(":") + 1, s.length());
                if (temp.contains("{") && temp.contains("}")) {
                    temp = temp.substring(temp.indexOf("{"), temp.indexOf("}") + 1);
                } else {
                    // The last entry keeps the outer brace: '"n":12}' yields "12".
                    if (temp.contains("}")) {
                        temp = temp.substring(0, temp.indexOf("}"));
                    }
                    if (temp.contains("\"")) {
                        // Drops everything up to the first quote and also the last character,
                        // taken to be the closing quote.
                        temp = temp.substring(temp.indexOf('"') + 1, temp.length() - 1);
                    } else {
                        if (temp.equals("null")) {
                            temp = null;
                        }
                    }
                }

                resultadoFinal.put(tempKey, temp);
            }
        }

        return resultadoFinal;
    }


}
