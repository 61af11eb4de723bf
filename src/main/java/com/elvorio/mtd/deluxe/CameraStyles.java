/*
 * Declares an empty public class with no fields or methods.
 */
package com.elvorio.mtd.deluxe;

public class CameraStyles {

}
