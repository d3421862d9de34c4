package fme;

import java.util.Vector;

/**
 * Grupo de mensagens de validação, com subgrupos.
 */
class CHValid_Grp {
	String titulo;
	CBTabela tabela;
	Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
	Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();

	CHValid_Grp(String titulo) {
		this.titulo = titulo;
	}

	CHValid_Grp(CBTabela tabela, String titulo) {
		this(titulo);
		this.tabela = tabela;
	}

	void add_msg(CHValid_Msg m) {
		msgs.add(m);
	}

	void add_grp(CHValid_Grp g) {
		grps.add(g);
	}

	// texto para o utilizador; um grupo sem mensagens não aparece
	public String toString() {
		StringBuilder s = new StringBuilder();
		for (CHValid_Msg m : msgs) s.append("   ").append(m).append('\n');
		for (CHValid_Grp g : grps) s.append(g);
		return s.length() == 0 ? "" : titulo + "\n" + s;
	}
}
