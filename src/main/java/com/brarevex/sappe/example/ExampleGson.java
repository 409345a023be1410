/*
 * Holds three empty public methods that take no arguments and do nothing.
 */
package com.brarevex.sappe.example;

public class ExampleGson {
    public void readme() {
    }

    public void ExampleGson() {
    }

    public void Test() {
    }
}
