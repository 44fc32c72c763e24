/*
 * Keeps login details and schemas in two named stores reached through FieldReflector, behind a
 * lazily created shared instance. The instance registers with the lifecycle registry, which can
 * call reset to drop it or clearData to wipe the stored entries. Login details are stored as a raw
 * string and read back by converting that JSON to LoginDetails. Schemas are stamped with the
 * current time, serialized, and stored under a key built from version and name.
 */
package o

import android.content.Context
import android.text.TextUtils

class MicrosoftTokenResponse : LifecycleListener, RoutePlanStartEndInfo {
    companion object {
        private var instance: MicrosoftTokenResponse? = null

        /** Creates the shared instance on first use and registers it so it can be reset. */
        fun get(): MicrosoftTokenResponse {
            if (instance == null){
                instance = MicrosoftTokenResponse()
                // Registration happens only when a new instance is made, so after reset the next
                // get creates and registers a fresh one.
                LifecycleListenerRegistry.getInstance(BrowserAuthorizationStrategy.getAppContext()).register(instance!!)
            }
            return instance!!
        }
    }
    override fun reset() {
        instance = null
    }

    override fun clearData(context: Context?) {
        try {
             FieldReflector(context, "LOGIN_DETAILS").remove("key_mavis_auth_key")
            FieldReflector(context, "file_mavis_schema_key").clear()
        }catch (e:Exception){}
    }

    /**
     * Stores the value only when the result has no error and a non-empty value, and returns true
     * only then; a null context or any exception gives false.
     */
    fun saveLoginDetails(context: Context?,data:ClientInfo<String>):Boolean{
        context?: return false
        try {
            if (data.error()==null && !TextUtils.isEmpty(data.value())){
                FieldReflector(context, "LOGIN_DETAILS").putString("key_mavis_auth_key",data.value())
                return true
            }
        }catch (e:Exception){}
        return false
    }
    fun getLoginDetails(context: Context?):LoginDetails?{
        try {
            val detailJson = FieldReflector(context, "LOGIN_DETAILS").getString("key_mavis_auth_key")
           if (TextUtils.isEmpty(detailJson)){ return null }
            return JsonConverter().fromJson(detailJson, LoginDetails::class.java)
        }catch (e:Exception){}
        return null
    }
    fun saveSchema(context: Context?, schema:Schema?) {
        context?: return
        schema?: return
        if (schema.entries().isNullOrEmpty()){
            return
        }
        try {
            val version = schema.entries()!![0].version()
            val schemaName = schema.entries()!![0].schemaNames()?.get(0)
            schema.setTimestamp(System.currentTimeMillis())
            val schemaJson = JsonConverter().toJson(schema)
            // Version 2 and name pay give the key schema_2pay, the same key getSchema builds from
            // its arguments.
            FieldReflector(context, "file_mavis_schema_key").putString("schema_$version$schemaName",schemaJson)
        }catch (e:Exception){}
    }
    fun getSchema(context: Context?,version:String?, schemaName:String?): Schema?{
        context?: return null
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(schemaName)){
            return null
        }
        try {
            val schemaJson = FieldReflector(context, "file_mavis_schema_key").getString("schema_$version$schemaName")
            if (TextUtils.isEmpty(schemaJson)){ return null }
            return JsonConverter().fromJson(schemaJson, Schema::class.java)
        }catch (e:Exception){}
        return null
    }
}
