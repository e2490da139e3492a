// Replaces Compose foundation's MutatePriority (not served): who may interrupt a running scroll.
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }
