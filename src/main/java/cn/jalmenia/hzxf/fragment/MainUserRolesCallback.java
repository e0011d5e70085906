package cn.jalmenia.hzxf.fragment;

/**
 * Loads the role list for the header: MainRoleInfoCallback's body (current role id and
 * AppState.roles from the first info entry).
 */
class MainUserRolesCallback extends MainRoleInfoCallback {

    MainUserRolesCallback(MainFragment fragment){
    	super(fragment);
    }
}
