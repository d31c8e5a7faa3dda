/*
 * String constants for the two stage kinds, "NORMAL" and "BOSS", compared as plain text.
 */
package kr.co.melnera.seedwordgame.constant

object StageType {
    const val NORMAL = "NORMAL"
    const val BOSS = "BOSS"
}
