/*
 * Environment kinds, each paired with a string value; PROD's is "production".
 */
package com.jalnovex.jalnovex.model.developer

enum class EnvType(var value: String) {
    DEVELOP("develop"),
    DEMO("demo"),
    PREPROD("preprod"),
    PROD("production"),
    CUSTOM("custom")
}
