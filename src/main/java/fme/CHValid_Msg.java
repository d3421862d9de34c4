package fme;

/**
 * Mensagem de validação: 'E' erro, 'W' aviso. "%o" lê-se "Preenchimento obrigatório".
 */
class CHValid_Msg {
	String tag;
	char tipo;
	String msg;

	CHValid_Msg(String tag, String msg) {
		this(tag, 'E', msg);
	}

	CHValid_Msg(String tag, char tipo, String msg) {
		this.tag = tag;
		this.tipo = tipo;
		this.msg = msg.replace("%o", "Preenchimento obrigatório");
	}

	public String toString() {
		return (tipo == 'W' ? "Aviso: " : "Erro: ") + msg;
	}
}
