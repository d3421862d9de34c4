package fme;

/**
 * Coluna de uma tabela: nome interno, cabeçalho ("<br>" parte a linha), se o utilizador a
 * preenche, se é mostrada e a validação (um código de CFLib ou null).
 */
class CHTabColModel {
	String name;
	String col_name;
	boolean guardar;
	boolean editavel;
	boolean visivel;
	String vld;
	boolean is_check = false;

	CHTabColModel(String name, String col_name, boolean guardar, boolean editavel, boolean visivel, String vld) {
		this.name = name;
		this.col_name = col_name;
		this.guardar = guardar;
		this.editavel = editavel;
		this.visivel = visivel;
		this.vld = vld;
	}
}
