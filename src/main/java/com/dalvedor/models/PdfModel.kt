/*
 * Pairs a page number with a magazine name; both fields are mutable.
 */
package com.dalvedor.models

data class PdfModel(var pageNum: Int, var magazineName: String)
