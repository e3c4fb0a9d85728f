package com.pellatec.metry

/**
 * One calculation of Util's table: variableNumber inputs named varNames, and formulaNumber results
 * named resultsNames, each computed by Util.count with the code at the same index of formulaNums.
 */
class ThirdScreenObject(
    val variableNumber: Int,
    val varNames: Array<String?>,
    val formulaNumber: Int,
    val resultsNames: Array<String?>,
    val formulaNums: IntArray
)
