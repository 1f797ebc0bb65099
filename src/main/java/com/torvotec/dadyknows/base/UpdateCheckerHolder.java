package com.torvotec.dadyknows.base;

/**
 * Holds the one UpdateChecker, created on first use, that getInstance returns.
 */
class UpdateCheckerHolder {
    static UpdateChecker instance = new UpdateChecker();
}
