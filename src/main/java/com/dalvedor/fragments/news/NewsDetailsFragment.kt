package com.dalvedor.fragments.news

private const val ARG_PARAM1 = "param1"
