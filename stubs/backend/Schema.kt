// Part of the AWS backend stand-in (AwsBackend.kt): the AppSync schema, read from the app's
// generated model classes (their @ModelConfig plural names, @BelongsTo and @HasMany fields).
package backend

import com.amplifyframework.core.model.Model
import com.amplifyframework.core.model.ModelProvider
import com.amplifyframework.core.model.annotations.BelongsTo
import com.amplifyframework.core.model.annotations.HasMany
import com.amplifyframework.core.model.annotations.ModelConfig

class Schema {
    class Type(val name: String, val plural: String) {
        /** field -> (column holding the parent's id, parent type) */
        val belongsTo = HashMap<String, Pair<String, Type>>()
        /** field -> (child's field or column naming this record, child type) */
        val hasMany = HashMap<String, Pair<String, Type>>()
    }

    private val types = HashMap<Class<*>, Type>()

    init {
        val provider = Class.forName("com.amplifyframework.datastore.generated.model.AmplifyModelProvider")
            .getMethod("getInstance").invoke(null) as ModelProvider
        val models = provider.models()
        for (model in models) {
            // Only plural names and @BelongsTo/@HasMany links are read; field types and auth rules
            // play no part.
            types[model] = Type(model.simpleName, model.getAnnotation(ModelConfig::class.java).pluralName)
        }
        for (model in models) for (field in model.declaredFields) {
            field.getAnnotation(BelongsTo::class.java)?.let {
                types[model]!!.belongsTo[field.name] = it.targetName to type(it.type.java)
            }
            field.getAnnotation(HasMany::class.java)?.let {
                types[model]!!.hasMany[field.name] = it.associatedWith to type(it.type.java)
            }
        }
    }

    private fun type(model: Class<out Model>) = types[model]!!

    fun byName(name: String) = types.values.firstOrNull { it.name == name }

    fun byPlural(plural: String) = types.values.firstOrNull { it.plural == plural }
}
