/*
 * Declares a package-private class whose body adds no state or behavior.
 */
package com.soldanor.encoder.settings;

class StreamTypesViewClosure {
}
