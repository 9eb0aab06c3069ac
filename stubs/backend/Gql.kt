// Part of the AWS backend stand-in (AwsBackend.kt): reads the GraphQL documents Amplify sends,
// an operation with a selection set whose arguments are literals or $variables.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Unlike a full GraphQL parser, this reads a single operation, and the variable definitions in its
 * parentheses are skipped unread, so a variable missing from variables becomes JSON null rather
 * than its declared default; string literals undo only the \" escape and keep others, such as \n,
 * as written.
 */
object Gql {
    class Field(val name: String, val alias: String, val args: Map<String, JsonElement>, val children: List<Field>)
    class Document(val operation: String, val fields: List<Field>)

    fun parse(text: String, variables: JsonObject): Document = Parser(text, variables).document()

    private class Parser(text: String, private val variables: JsonObject) {
        private val tokens = Regex(""""(?:\\.|[^"\\])*"|\.\.\.|[{}()\[\]:$!=@]|-?\d+(?:\.\d+)?|[_A-Za-z][_0-9A-Za-z]*""")
            .findAll(text.replace(Regex("#[^\n]*"), "")).map { it.value }.toList()
        private var at = 0

        private fun peek() = tokens.getOrNull(at)
        private fun next() = tokens[at++]
        private fun expect(token: String) = check(next() == token) { "expected $token at token $at" }

        fun document(): Document {
            var operation = "query"
            if (peek() != "{") {
                operation = next()
                if (peek() != "(" && peek() != "{") next()
                if (peek() == "(") skip("(", ")")
            }
            return Document(operation, selections())
        }

        private fun skip(open: String, close: String) {
            var depth = 0
            do {
                when (next()) { open -> depth++; close -> depth-- }
            } while (depth > 0)
        }

        private fun selections(): List<Field> {
            expect("{")
            val fields = ArrayList<Field>()
            while (peek() != "}") {
                var alias = next()
                var name = alias
                if (peek() == ":") { next(); name = next() }
                val args = LinkedHashMap<String, JsonElement>()
                if (peek() == "(") {
                    next()
                    while (peek() != ")") {
                        val arg = next()
                        expect(":")
                        args[arg] = value()
                    }
                    next()
                }
                fields.add(Field(name, alias, args, if (peek() == "{") selections() else emptyList()))
            }
            next()
            return fields
        }

        private fun value(): JsonElement {
            val token = next()
            return when {
                token == "$" -> variables[next()] ?: JsonNull.INSTANCE
                token == "{" -> JsonObject().apply {
                    while (peek() != "}") { val key = next(); expect(":"); add(key, value()) }
                    next()
                }
                token == "[" -> JsonArray().apply { while (peek() != "]") add(value()); next() }
                token.startsWith("\"") -> JsonPrimitive(token.substring(1, token.length - 1).replace("\\\"", "\""))
                token == "null" -> JsonNull.INSTANCE
                token == "true" || token == "false" -> JsonPrimitive(token.toBoolean())
                token[0].isDigit() || token[0] == '-' -> JsonPrimitive(token.toBigDecimal())
                else -> JsonPrimitive(token)
            }
        }
    }
}
