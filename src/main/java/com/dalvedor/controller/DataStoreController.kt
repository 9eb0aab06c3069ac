/*
 * Declares an empty controller class with no members yet.
 */
package com.dalvedor.controller

class DataStoreController {
}
