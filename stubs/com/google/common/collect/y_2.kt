// Stand-in for Guava's multimap builder backing map (name -> collection of values).
package com.google.common.collect
class y_2 : java.util.LinkedHashMap<Any?, Any?>()
