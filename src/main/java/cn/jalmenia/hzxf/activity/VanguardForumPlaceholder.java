package cn.jalmenia.hzxf.activity;

/**
 * Declares no members; it holds no state and has no behaviour.
 */
class VanguardForumPlaceholder {}
